// Stand-in for the game's WireOrientation, the redstone detail of a neighbour update; this world sends none.
package net.minecraft;

public final class class_9904 {
}
