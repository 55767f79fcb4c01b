package org.priroto.math.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.ColorUtils;

import java.util.List;

import kotlin.Pair;

import unnamed.MainActivityCallback;
import unnamed.SymbolKey;
import unnamed.ViewUtils;

/**
 * Full-screen overlay with the calculator's extra symbols. MainActivity fills it
 * (showSymbolPalette) and routes every key to it while it is visible; the tiles sit on a phone
 * keypad grid, so digit d is at row (d-1)/3, column (d-1)%3 and 0 is below 8.
 */
public class SymbolPalette extends FrameLayout {
    /** SymbolKey items, in the order of tiles. */
    public List keys;
    /** Gets the picked SymbolKey. */
    public MainActivityCallback listener;
    /** Index in keys of the highlighted tile. */
    public int selectedIndex;
    /** Set by a star press that started while the palette was open; its release closes it. */
    public boolean starPressed;
    /** The tile views, tiles.get(i) showing keys.get(i). */
    public List tiles;

    public SymbolPalette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The (row, column) of the key's tile as a Pair of Integers. */
    public static Pair cellFor(SymbolKey key) {
        if (key.digit == 0) {
            return new Pair(Integer.valueOf(3), Integer.valueOf(1));
        }
        return new Pair(Integer.valueOf((key.digit - 1) / 3), Integer.valueOf((key.digit - 1) % 3));
    }

    /** Moves the highlight by rows and columns; a move onto an empty cell does nothing. */
    public void moveSelection(int rowDelta, int columnDelta) {
        Pair cell = cellFor((SymbolKey) keys.get(selectedIndex));
        int row = ((Integer) cell.getFirst()).intValue() + rowDelta;
        int column = ((Integer) cell.getSecond()).intValue() + columnDelta;
        for (int i = 0; i < keys.size(); i++) {
            Pair other = cellFor((SymbolKey) keys.get(i));
            if (((Integer) other.getFirst()).intValue() == row && ((Integer) other.getSecond()).intValue() == column) {
                select(i);
                return;
            }
        }
    }

    /**
     * Highlights the tile at index: a stronger accent fill and a wider, opaque accent border;
     * the other tiles get back the faint fill and border they were built with.
     */
    public void select(int index) {
        selectedIndex = index;
        if (tiles == null) {
            return;
        }
        int accent = ViewUtils.getAccentColor(getContext());
        int strokeWidth = (int) getResources().getDisplayMetrics().density;
        if (strokeWidth < 1) {
            strokeWidth = 1;
        }
        for (int i = 0; i < tiles.size(); i++) {
            GradientDrawable tileBackground = (GradientDrawable) ((View) tiles.get(i)).getBackground();
            if (i == index) {
                tileBackground.setColor(ColorUtils.setAlphaComponent(accent, 96));
                tileBackground.setStroke(strokeWidth * 2, accent);
            } else {
                tileBackground.setColor(ColorUtils.setAlphaComponent(accent, 20));
                tileBackground.setStroke(strokeWidth, ColorUtils.setAlphaComponent(accent, 64));
            }
        }
    }
}
