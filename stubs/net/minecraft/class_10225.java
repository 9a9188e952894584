// Stand-in for the game's ScheduledTickView: the world as neighbour updates get it; this stand-in schedules no ticks.
package net.minecraft;

public interface class_10225 {
}
