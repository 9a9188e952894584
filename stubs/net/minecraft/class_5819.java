// Stand-in for the game's Random, which the world hands to neighbour updates; the mod draws nothing from it.
package net.minecraft;

public interface class_5819 {
}
