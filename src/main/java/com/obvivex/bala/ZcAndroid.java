/*
 * Starts a Cordova activity that picks its first page from the network state. isOnline reads the
 * active network from the connectivity service, and onCreate, after base setup, loads either the
 * configured URL or a page bundled with the app.
 */
package com.obvivex.bala;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class ZcAndroid extends CordovaActivity
{
	protected ConnectivityManager connManager;

    protected boolean isOnline() {
	    // The shared field is fetched again and overwritten on every call.
	    connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
	    NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
	    // A null result means no network is active, which counts as offline.
	    return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        super.init();
        
        // Load the configured app URL when online, otherwise a bundled offline page
        if (isOnline()) {
        	super.loadUrl(this.preferences.getString("HealcodeApplicationUrl", ""));
        } else {
        	super.loadUrl("file:///android_asset/www/no_network_connection.html");
        }
    }
}
