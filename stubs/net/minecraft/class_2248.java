package net.minecraft;

/** Stand-in: the game's block. */
public class class_2248 {
}
