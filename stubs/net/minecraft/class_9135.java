package net.minecraft;

/** Stand-in: the game's basic codecs. */
public interface class_9135 {

	class_9139<class_2540, Boolean> field_48547 = new class_9139<>(class_2540::writeBoolean, class_2540::readBoolean);
}
