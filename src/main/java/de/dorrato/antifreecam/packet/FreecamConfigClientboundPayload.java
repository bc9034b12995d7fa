/*
 * Configuration-phase payload carrying one boolean, the forced-collision setting. TYPE gives it
 * the antifreecam-evolved:freecam_config id, and STREAM_CODEC writes that boolean and rebuilds the
 * record from it through the constructor.
 */
package de.dorrato.antifreecam.packet;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record FreecamConfigClientboundPayload(boolean forceCollision) implements class_8710 {

    public static final class_8710.class_9154<FreecamConfigClientboundPayload> TYPE = new class_8710.class_9154<>(class_2960.method_60655("antifreecam-evolved", "freecam_config"));
    public static final class_9139<class_2540, FreecamConfigClientboundPayload> STREAM_CODEC = class_9139.method_56434(
            class_9135.field_48547, FreecamConfigClientboundPayload::forceCollision,
            FreecamConfigClientboundPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        // Returns the shared TYPE, the id under which this payload's codec and receiver are
        // registered and looked up.
        return TYPE;
    }
}
