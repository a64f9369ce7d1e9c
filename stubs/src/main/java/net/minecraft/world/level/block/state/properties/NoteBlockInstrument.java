// Stand-in for Minecraft's NoteBlockInstrument: the note block instruments; the stand-in plays none.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
    BASS
}
