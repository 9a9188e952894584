// Stand-in for the game's WorldView: the view of the world that a block's placement rule reads.
package net.minecraft;

public interface class_4538 extends class_1922 {
}
