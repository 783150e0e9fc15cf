// Stand-in for Mojang's authlib (stubs/, not the library): a player's profile, only its name.
package com.mojang.authlib;

public class GameProfile {
    private final String name;

    /**
     * The library's constructor also takes a UUID.
     */
    public GameProfile(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
