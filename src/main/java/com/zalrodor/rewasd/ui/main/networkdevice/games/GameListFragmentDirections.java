/*
 * Exposes two app-wide actions to the game-list screen by delegating to NavigationMainDirections:
 * one goes to the splash screen, the other opens the config screen with a configId that may be
 * null.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.games;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zalrodor.rewasd.NavigationMainDirections;

public class GameListFragmentDirections {
  private GameListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalFragmentSplash() {
    return NavigationMainDirections.actionGlobalFragmentSplash();
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalConfigFragment actionGlobalConfigFragment(
      @Nullable String configId) {
    return NavigationMainDirections.actionGlobalConfigFragment(configId);
  }
}
