package app.player2;

import app.player.PlayerState;

public final class PlayerStateMap {

    // lookup table indexed by PlayerState ordinal, used when switching over player states
    public static final int[] playerStateSwitchMap = new int[PlayerState.values().length];

    static {
        playerStateSwitchMap[PlayerState.ENDED.ordinal()] = 1;
        playerStateSwitchMap[PlayerState.PAUSED.ordinal()] = 2;
        playerStateSwitchMap[PlayerState.PLAYING.ordinal()] = 3;
    }
}
