package io.github.luizgrp.sectionedrecyclerviewadapter;

/**
 * Stands for io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection (1.x, not served): a
 * {@link Section} whose rows are always its loaded items.
 */
public abstract class StatelessSection extends Section {
    public StatelessSection(int headerResourceId, int itemResourceId) {
        super(headerResourceId, itemResourceId);
    }
}
