/*
 * Loads the mod alone, without Farmer's Delight, to check that a food needing the comfort effect
 * fails with an IllegalStateException and its message when eaten, while a food without comfort is
 * still eaten normally. The registries are static, so this only holds in a JVM where no other test
 * class has already loaded Farmer's Delight.
 */
package com.garvivel.vietnamesedelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garvivel.vietnamesedelight.registry.VDItems;

import example.Example;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod loaded without Farmer's Delight (J4), in a JVM of its own as surefire forks per class. */
class MissingComfortTest {
    @BeforeAll
    static void loadWithoutFarmersDelight() throws Exception {
        Example.load(List.of(VietnameseDelight.class));
    }

    @Test
    void comfortFoodFailsWhileOtherFoodIsStillEaten() {
        Player player = new Player();
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> FoodTest.eat(player, VDItems.PHO));
        assertEquals("Missing Farmer's Delight comfort effect", missing.getMessage());
        // The empty leftover stack shows the coconut half was consumed rather than the call
        // failing.
        assertTrue(FoodTest.eat(player, VDItems.COCONUT_HALF).isEmpty());
    }
}
