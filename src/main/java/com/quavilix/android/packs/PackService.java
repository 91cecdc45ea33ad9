/*
 * Gathers five injected packs into one ordered list and keeps the default pack apart, typed as
 * PackDefault.
 */
package com.quavilix.android.packs;

import java.util.ArrayList;
import java.util.List;

public class PackService {

    private ArrayList<Pack> _packs;
    private PackDefault _packDefault;

    public PackService(final PackDefault packDefault, final PackSilly packSilly, final PackBar packBar, final PackHot packHot, final PackWar packWar) {
        // The add order fixes the order that all() returns: default, silly, bar, hot, war.
        _packs = new ArrayList<Pack>() {
            {
                add(packDefault);
                add(packSilly);
                add(packBar);
                add(packHot);
                add(packWar);
            }
        };
        _packDefault = packDefault;
	}

	public List<Pack> all() {
        // Returns the same list each time, not a copy.
        return _packs;
    }

    public PackDefault packDefault() {
        return _packDefault;
    }
}
