/*
 * Hooks the start of the freecam mod's static CollisionBehavior.isIgnored so that, while
 * FreecamIntegration.forceCollision is set, no block is reported as ignored; otherwise the
 * original check runs unchanged.
 */
package de.dorrato.antifreecam.client.mixin;

import de.dorrato.antifreecam.client.integration.FreecamIntegration;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2248;
import net.xolt.freecam.config.CollisionBehavior;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(CollisionBehavior.class)
public class CollisionBehaviorMixin {

    /**
     * remap is false because the target lives in the freecam mod rather than in Minecraft.
     */
    @Inject(method = "isIgnored(Lnet/minecraft/class_2248;)Z", at = @At(value = "HEAD"), cancellable = true, remap = false)
    private static void isIgnored(class_2248 block, CallbackInfoReturnable<Boolean> cir) {
        if (FreecamIntegration.forceCollision) {
            // Setting the return value on a cancellable callback skips the original method body.
            cir.setReturnValue(false);
        }
    }

}
