// Stand-in for Minecraft's RenderType: the render layers a block may be drawn in, by name only;
// the stand-in draws nothing.
package net.minecraft.client.renderer;

public final class RenderType {
    private static final RenderType SOLID = new RenderType("solid");
    private static final RenderType CUTOUT = new RenderType("cutout");
    private static final RenderType CUTOUT_MIPPED = new RenderType("cutout_mipped");
    private final String name;

    private RenderType(String name) {
        this.name = name;
    }

    public static RenderType solid() {
        return SOLID;
    }

    public static RenderType cutout() {
        return CUTOUT;
    }

    public static RenderType cutoutMipped() {
        return CUTOUT_MIPPED;
    }

    @Override
    public String toString() {
        return name;
    }
}
