/*
 * Carries one enabled flag as a network payload under the antifreecam-evolved
 * freecam_render_distance_config id, with STREAM_CODEC writing the flag through the record
 * accessor and rebuilding the record through its constructor.
 */
package de.dorrato.antifreecam.packet;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record FreecamRenderDistanceConfigClientboundPayload(boolean enabled) implements class_8710 {

    public static final class_8710.class_9154<FreecamRenderDistanceConfigClientboundPayload> TYPE = new class_8710.class_9154<>(class_2960.method_60655("antifreecam-evolved", "freecam_render_distance_config"));
    /**
     * Only the enabled component is encoded, so any added record component also needs a codec
     * entry here.
     */
    public static final class_9139<class_2540, FreecamRenderDistanceConfigClientboundPayload> STREAM_CODEC = class_9139.method_56434(
            class_9135.field_48547, FreecamRenderDistanceConfigClientboundPayload::enabled,
            FreecamRenderDistanceConfigClientboundPayload::new
    );

    /**
     * Every instance reports the shared TYPE constant.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
