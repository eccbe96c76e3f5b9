/*
 * Tracks connectivity through one shared instance. The first listener added registers a system
 * callback for Wi-Fi or Ethernet networks, and removing the last listener unregisters it. System
 * network events and local-only hotspot events go to the same listener list on the main thread, as
 * onConnected or onDisconnected. A stored hotspot reservation marks the hotspot as active, and
 * getConnectionType reports it before looking at the system's active network.
 */
package com.zalrodor.common.network.receivers;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.zalrodor.common.network.interfaces.INetworkConnectedListener;

import java.util.ArrayList;

public class NetworkStateReceiver {

    /**
     * Created when the class loads; with the private constructor, every caller shares this
     * listener list and system callback.
     */
    private static final NetworkStateReceiver instance = new NetworkStateReceiver();

    /**
     * Read by both the system and hotspot callbacks; its size decides when the system callback is
     * registered or dropped.
     */
    ArrayList<INetworkConnectedListener> listeners = new ArrayList<>();
    /**
     * Return codes of getConnectionType; isConnected treats any value other than
     * TYPE_NOT_CONNECTED as connected.
     */
    public static int TYPE_NOT_CONNECTED = 0;
    public static int TYPE_WIFI = 1;
    public static int TYPE_MOBILE = 2;
    public static int TYPE_ETHERNET = 3;
    public static int TYPE_HOTSPOT = 4;

    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback callback;
    /**
     * Non-null while a local-only hotspot runs, and getConnectionType then returns TYPE_HOTSPOT.
     */
    WifiManager.LocalOnlyHotspotReservation hotspotReservation;

    private NetworkStateReceiver() {}

    public static NetworkStateReceiver getInstance() { return instance; }

    /**
     * The empty check runs before the add, so only the first listener triggers registerInSystem.
     * Adding the same listener twice keeps one entry, so it hears each event once.
     */
    public void addListener(Context context, INetworkConnectedListener networkConnectedListener) {
        if (listeners.size() == 0)
            registerInSystem(context);

        if (!listeners.contains(networkConnectedListener))
            listeners.add(networkConnectedListener);
    }

    /**
     * Emptying the list drops the system callback; a later addListener registers a new one with
     * the context it is given.
     */
    public void removeListener(INetworkConnectedListener networkConnectedListener) {
        listeners.remove(networkConnectedListener);

        if (listeners.size() == 0)
            unregisterInSystem();
    }

    /**
     * A request with several transport types matches a network having any of them, so the callback
     * fires separately for each Wi-Fi or Ethernet network that comes or goes.
     */
    private void registerInSystem(Context appCompatActivity) {
        connectivityManager = (ConnectivityManager) appCompatActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);

        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                Log.i("NetworkStateReceiver", "On network available");
                // Posting to the context's main looper makes listener calls run on the main
                // thread, not on the thread delivering the callback.
                new Handler(appCompatActivity.getMainLooper()).post(new Runnable() { @Override public void run() {
                    for (INetworkConnectedListener listener : listeners)
                        listener.onConnected();
                } });
            }

            @Override
            public void onLost(Network network) {
                Log.i("NetworkStateReceiver", "On network lost");
                new Handler(appCompatActivity.getMainLooper()).post(new Runnable() { @Override public void run() {
                    for (INetworkConnectedListener listener : listeners)
                        listener.onDisconnected();
                } });
            }
        };

        if (connectivityManager != null)
            connectivityManager.registerNetworkCallback(requestBuilder.build(), callback);
    }

    /**
     * Unregistering a callback the system does not hold throws, so failures are ignored; the
     * fields are cleared either way so the next registration starts fresh.
     */
    private void unregisterInSystem() {
        try {
            if (connectivityManager != null && callback != null)
                connectivityManager.unregisterNetworkCallback(callback);
        } catch (Exception exception) { }
        callback = null;
        connectivityManager = null;
    }

    /**
     * True means only that the start request was accepted; the outcome comes later through
     * onLoaded or onError. Below Android 8.0 (API 26), without a WifiManager, or when the start
     * throws IllegalStateException, it returns false and neither runnable runs.
     */
    public boolean turnOnHotspot(Activity activity,  Runnable onLoaded, Runnable onError) {
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.O)
            return false;

        WifiManager wifiManager = (WifiManager)activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return false;
        }

        try {
            // The plain Handler binds to the calling thread's looper, so the callbacks below run
            // on that thread, which must have a Looper.
            wifiManager.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {

                @Override
                public void onStarted(WifiManager.LocalOnlyHotspotReservation reservation) {
                    Log.i("NetworkStateReceiver", "Hotspot started");
                    // Stored before onLoaded runs, so the runnable already sees TYPE_HOTSPOT and
                    // getHotspotReservation.
                    hotspotReservation = reservation;
                    onLoaded.run();

                    activity.runOnUiThread(new Runnable() { @Override public void run() {
                        for (INetworkConnectedListener listener : listeners)
                            listener.onConnected();
                    } });
                }

                @Override
                public void onStopped() {
                    Log.i("NetworkStateReceiver", "Hotspot stopped");
                    hotspotReservation = null;
                    activity.runOnUiThread(new Runnable() { @Override public void run() {
                        for (INetworkConnectedListener listener : listeners)
                            listener.onDisconnected();
                    } });
                }

                @Override
                public void onFailed(int reason) {
                    Log.e("NetworkStateReceiver", "Hotspot failed with reason " + reason);
                    onError.run();

                    activity.runOnUiThread(new Runnable() { @Override public void run() {
                        for (INetworkConnectedListener listener : listeners)
                            listener.onDisconnected();
                    } });
                }

            }, new Handler());

        } catch (IllegalStateException e) {
            return false;
        }

        return true;
    }

    /**
     * Closing the reservation releases the hotspot, and clearing the field stops TYPE_HOTSPOT
     * being reported at once; with no reservation this does nothing.
     */
    public void turnOffHotspot() {
        WifiManager.LocalOnlyHotspotReservation localReservation = getHotspotReservation();
        if (localReservation!=null) {
            Log.i("NetworkStateReceiver", "Disabling hotspot");
            localReservation.close();
            hotspotReservation = null;
        }
    }

    public WifiManager.LocalOnlyHotspotReservation getHotspotReservation() {
        return hotspotReservation;
    }

    public boolean isConnected(Context context) {
        int connectionType = getInstance().getConnectionType(context);
        return connectionType!=TYPE_NOT_CONNECTED;
    }

    /**
     * Priority order: a held hotspot reservation, then the active network's transports, Wi-Fi
     * ahead of Ethernet. For example, capabilities with both Wi-Fi and Ethernet give TYPE_WIFI,
     * and ones with only a cellular transport give TYPE_NOT_CONNECTED.
     */
    public int getConnectionType(Context context) {
        if (hotspotReservation!=null)
            return TYPE_HOTSPOT;

        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
            return TYPE_NOT_CONNECTED;

        NetworkCapabilities netCaps = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (netCaps == null)
            return TYPE_NOT_CONNECTED;

        int result = TYPE_NOT_CONNECTED;
        if (netCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            result = TYPE_WIFI;

        if (result==TYPE_NOT_CONNECTED) {
            if (netCaps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                result = TYPE_ETHERNET;
        }

        return result;
    }
}
