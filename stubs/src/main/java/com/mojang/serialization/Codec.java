// Stand-in for DataFixerUpper's Codec, which no registry here serves: only decoding from the JSON
// that the stand-in's data loading reads.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    A parse(JsonElement json);

    static <A> Codec<A> unit(A value) {
        return json -> value;
    }
}
