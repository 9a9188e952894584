// Stand-in for the game's ShapeContext, which asks for an outline; the mod's outline does not read it.
package net.minecraft;

public interface class_3726 {
}
