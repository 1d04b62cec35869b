// Plain stand-in for Mojang's VertexConsumer (not the real game): only what the mod calls.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
