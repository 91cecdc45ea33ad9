/*
 * Holds a player name; equality compares names, so a copy made with the copy constructor matches
 * the original in list lookups.
 */
package com.quavilix.android.models;

/** Player */
public class Player {
    /** Name */
    private String _name;

    public Player() {

    }

    public Player(Player player) {
        _name = player.getName();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o == this) {
            return true;
        }

        if (!(o instanceof Player)) {
            return false;
        }

        // Throws NullPointerException if this player's name was never set.
        return _name.equals(((Player) o).getName());
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }
}
