// Stand-in for the game's AzaleaBlock (azalea bush).
package net.minecraft;

/**
 * Unlike the game's azalea, this stub has no growth or placement rules.
 */
public class class_5800 extends class_2248 {
    public class_5800(class_4970.class_2251 settings) {
        super(settings);
    }
}
