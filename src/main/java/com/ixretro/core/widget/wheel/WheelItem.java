package com.ixretro.core.widget.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel entry: the text shown, plus the values of the next wheel that are marked while this
 * entry is chosen (for example the months that hold records in a year).
 */
public class WheelItem {
    private final String name;
    private final List<String> selected;

    public WheelItem(String name) {
        this(name, new ArrayList<>());
    }

    public WheelItem(String name, List<String> selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public List<String> getSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return name;
    }
}
