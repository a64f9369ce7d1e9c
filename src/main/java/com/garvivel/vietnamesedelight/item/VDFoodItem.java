package com.garvivel.vietnamesedelight.item;

import java.util.Optional;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class VDFoodItem extends class_1792 {
    /**
     * Comfort belongs to Farmer's Delight and is looked up by id, so this item needs no
     * compile-time link to that mod.
     */
    private static final class_2960 COMFORT_EFFECT_ID = class_2960.method_60655("farmersdelight", "comfort");
    private final boolean grantsComfort;

    public VDFoodItem(class_1792.class_1793 properties, boolean grantsComfort) {
        super(properties);
        this.grantsComfort = grantsComfort;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 consumer) {
        // Runs first so normal eating always happens, with or without comfort.
        class_1799 result = super.method_7861(stack, level, consumer);
        // Effects are applied only on the server side.
        if (grantsComfort && !level.method_8608()) {
            // The comfort effect is only applied when Farmer's Delight has registered it
            Optional<class_6880.class_6883<class_1291>> comfort = class_7923.field_41174.method_55841(COMFORT_EFFECT_ID);
            // 3600 ticks is 3 minutes at 20 ticks per second.
            comfort.ifPresent(effect -> consumer.method_6092(new class_1293(effect, 3600)));
        }
        return result;
    }
}
