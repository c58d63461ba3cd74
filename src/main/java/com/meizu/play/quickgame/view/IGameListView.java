package com.meizu.play.quickgame.view;

import java.util.List;

/**
 * A screen that lists games.
 */
public interface IGameListView {
    void updateUI(List gameList);
}
