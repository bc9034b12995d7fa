package net.minecraft;

import java.util.Objects;

/** Stand-in: the game's vector, equal by value. */
public class class_243 {

	public final double field_1352;
	public final double field_1351;
	public final double field_1350;

	public class_243(double x, double y, double z) {
		field_1352 = x;
		field_1351 = y;
		field_1350 = z;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof class_243 vector && Double.compare(field_1352, vector.field_1352) == 0
				&& Double.compare(field_1351, vector.field_1351) == 0 && Double.compare(field_1350, vector.field_1350) == 0;
	}

	@Override
	public int hashCode() {
		return Objects.hash(field_1352, field_1351, field_1350);
	}
}
