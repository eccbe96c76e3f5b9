/*
 * Pair of callbacks that NetworkStateReceiver fires on connection gained or lost.
 */
package com.zalrodor.common.network.interfaces;

public interface INetworkConnectedListener {
    void onConnected();
    void onDisconnected();
}
