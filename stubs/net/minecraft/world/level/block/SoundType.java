// Stand-in for the host's net.minecraft.world.level.block.SoundType: the two sounds the wires use.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56743_ = new SoundType();
    public static final SoundType f_56744_ = new SoundType();
}
