/*
 * Hooks the start of isIgnored in Freecam's collision behaviour class, which is named by string
 * and marked @Pseudo so Mixin accepts it even when that class is absent.
 */
package de.dorrato.antifreecam.client.mixin;

import de.dorrato.antifreecam.client.integration.FreecamIntegration;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2248;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Pseudo
@Mixin(targets = "net.xolt.freecam.config.CollisionBehavior", remap = false)
public class FreecamCollisionBehaviorMixin {

	@Inject(method = "isIgnored", at = @At("HEAD"), cancellable = true, remap = false)
	private static void antiFreecam$forceCollision(class_2248 block, CallbackInfoReturnable<Boolean> cir) {
		// When forceCollision is set, the original body never runs and every block counts as not
		// ignored, so the camera collides with it.
		if (FreecamIntegration.forceCollision) {
			cir.setReturnValue(false);
		}
	}
}
