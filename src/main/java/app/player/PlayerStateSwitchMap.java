/*
 * Maps each PlayerState ordinal to a case number from 1 to 4 for switch statements; states not set
 * stay 0. The array is sized from values(), so every ordinal fits.
 */
package app.player;

import playback.PlayerState;

public final class PlayerStateSwitchMap {
    public static final int[] SWITCH_MAP_PLAYER_STATE = new int[PlayerState.values().length];

    static {
        SWITCH_MAP_PLAYER_STATE[PlayerState.ENDED.ordinal()] = 1;
        SWITCH_MAP_PLAYER_STATE[PlayerState.PAUSED.ordinal()] = 2;
        SWITCH_MAP_PLAYER_STATE[PlayerState.PLAYING.ordinal()] = 3;
        SWITCH_MAP_PLAYER_STATE[PlayerState.UNSTARTED.ordinal()] = 4;
    }
}
