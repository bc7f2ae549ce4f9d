package net.melsafen.jhub.jstore.activity;

/**
 * This interface is implemented by activities that want to have notification
 * when changes of connectivity occurs.
 * 
 */
public interface WifiAwareActivity {

    /**
     * This method will be called when connectivity changes
     */
    public void onConnectivityChanged();

}
