/*
 * Connects the AnalyticsConnector interface to one process-wide AppMeasurementSdk. getInstance
 * builds that single connector lazily under double-checked locking and gives the SDK a startup
 * bundle; every later call returns the same object. Logging and user-property calls must pass zzd
 * checks and return silently when a check fails; otherwise they are forwarded to measurementSdk.
 * Listener registration keeps at most one entry per origin in the listeners map, and each returned
 * handle looks that entry up again on every call.
 */
package app.analytics.bridge;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.internal.zza;
import com.google.firebase.analytics.connector.internal.zzc;
import com.google.firebase.analytics.connector.internal.zzd;
import com.google.firebase.analytics.connector.internal.zze;

import com.google.firebase.FirebaseApp;

import com.google.firebase.events.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    /**
     * volatile is what lets the unlocked first check in getInstance see a fully constructed
     * connector published by another thread.
     */
    private static volatile AnalyticsConnector instance;
    private final AppMeasurementSdk measurementSdk;
    /**
     * Keyed by origin string, holding the zzc or zze object built at registration. It is a
     * ConcurrentHashMap, so handles used from different threads can read and remove entries
     * without extra locking.
     */
    final Map listeners;

    /**
     * The arguments are null-checked on every call, even once the instance exists. After the first
     * call they are otherwise ignored, so every caller gets the connector built from the first app
     * and context.
     */
    public static AnalyticsConnector getInstance(FirebaseApp app, Context context, Subscriber subscriber) {
        Preconditions.checkNotNull(app);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(context.getApplicationContext());
        // The outer check avoids taking the lock once the instance exists. The inner check, made
        // under the lock, stops two threads that both saw null from each building a connector.
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    // Holds at most the single data collection flag, hence capacity 1; it stays
                    // empty when app.isDefaultApp() is false.
                    Bundle bundle = new Bundle(1);
                    if (app.isDefaultApp()) {
                        subscriber.subscribe(com.google.firebase.DataCollectionDefaultChange.class, Runnable::run, event -> {
                            throw null;
                        });
                        // Only the default app passes its data-collection setting to the SDK.
                        bundle.putBoolean("dataCollectionDefaultEnabled", app.isDataCollectionDefaultEnabled());
                    }
                    // The field is assigned only after the SDK and connector are fully built, so
                    // readers of the volatile field never see a partial object.
                    instance = new AnalyticsConnectorImpl(AppMeasurementSdk.getInstance(context, null, null, null, bundle));
                }
            }
        }
        return instance;
    }

    private AnalyticsConnectorImpl(AppMeasurementSdk measurementSdk) {
        Preconditions.checkNotNull(measurementSdk);
        this.measurementSdk = measurementSdk;
        this.listeners = new ConcurrentHashMap();
    }

    @Override
    public Map getUserProperties(boolean includeInternal) {
        // Passed straight through; the two nulls and includeInternal go to the SDK unchanged.
        return this.measurementSdk.getUserProperties(null, null, includeInternal);
    }

    @Override
    public void setConditionalUserProperty(AnalyticsConnector.ConditionalUserProperty userProperty) {
        // A property that fails zzd.zzb is dropped without error. One that passes is converted by
        // zzd.zza before it reaches the SDK.
        if (!zzd.zzb(userProperty)) {
            return;
        }
        this.measurementSdk.setConditionalUserProperty(zzd.zza(userProperty));
    }

    @Override
    public void logEvent(String origin, String name, Bundle bundle) {
        // A null bundle becomes an empty one, so the checks below and the SDK always receive a
        // Bundle.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Three gates run in order: origin, then name with bundle, then all three. Any failure
        // returns without logging. zzd.zza is then applied to the same bundle right before it is
        // handed to the SDK.
        if (!zzd.zzf(origin)) {
            return;
        }
        if (!zzd.zza(name, bundle)) {
            return;
        }
        if (!zzd.zzb(origin, name, bundle)) {
            return;
        }
        zzd.zza(origin, name, bundle);
        this.measurementSdk.logEvent(origin, name, bundle);
    }

    @Override
    public void clearConditionalUserProperty(String origin, String name, Bundle bundle) {
        // A null name skips the check and the call goes to the SDK as is. A non-null name must
        // pass zzd.zza together with the bundle.
        if (name != null && !zzd.zza(name, bundle)) {
            return;
        }
        this.measurementSdk.clearConditionalUserProperty(origin, name, bundle);
    }

    @Override
    public int getMaxUserProperties(String appId) {
        return this.measurementSdk.getMaxUserProperties(appId);
    }

    /**
     * True only for a non-empty origin whose map entry exists and is non-null. For example, ""
     * returns false without the map being consulted.
     */
    private final boolean hasListener(String origin) {
        if (!origin.isEmpty() && this.listeners.containsKey(origin) && this.listeners.get(origin) != null) {
            return true;
        }
        return false;
    }

    @Override
    public AnalyticsConnector.AnalyticsConnectorHandle registerAnalyticsConnectorListener(final String origin, AnalyticsConnector.AnalyticsConnectorListener listener) {
        Preconditions.checkNotNull(listener);
        if (!zzd.zzf(origin)) {
            return null;
        }
        if (hasListener(origin)) {
            return null;
        }
        AppMeasurementSdk sdk = this.measurementSdk;

        // Only "fiam" and "clx" get a listener. Any other origin that passes zzd.zzf is not stored
        // and returns null.
        Object listenerImpl = "fiam".equals(origin) ? new zzc(sdk, listener) : "clx".equals(origin) ? new zze(sdk, listener) : null;
        if (listenerImpl != null) {
            this.listeners.put(origin, listenerImpl);
            // The handle captures only the origin string, and every method re-reads the map. After
            // unregister the handle's calls do nothing, and if a new listener is later registered
            // under the same origin, an old handle acts on that new entry.
            return new AnalyticsConnector.AnalyticsConnectorHandle() {
                @Override
                public void registerEventNames(Set<String> eventNames) {
                    // Event names reach the stored object only for "fiam". For "clx", or for a
                    // null or empty set, nothing happens.
                    if (hasListener(origin) && "fiam".equals(origin) && eventNames != null && !eventNames.isEmpty()) {
                        ((zza) listeners.get(origin)).zza(eventNames);
                    }
                }

                @Override
                public void unregisterEventNames() {
                    // As with registerEventNames, only a "fiam" entry is told to drop its event
                    // names.
                    if (hasListener(origin) && "fiam".equals(origin)) {
                        ((zza) listeners.get(origin)).zzb();
                    }
                }

                @Override
                public void unregister() {
                    // If the stored object's zza() returns a listener, that listener gets
                    // onMessageTriggered(0, null) first. The entry is then removed, which lets the
                    // origin register again.
                    if (hasListener(origin)) {
                        AnalyticsConnector.AnalyticsConnectorListener registered = ((zza) listeners.get(origin)).zza();
                        if (registered != null) {
                            registered.onMessageTriggered(0, null);
                        }
                        listeners.remove(origin);
                    }
                }
            };
        }
        return null;
    }

    @Override
    public List getConditionalUserProperties(String origin, String name) {
        List list = new ArrayList();
        // Each SDK bundle is converted by zzd.zza in order. If the SDK returns no bundles, the
        // result is an empty list.
        for (Bundle bundle : this.measurementSdk.getConditionalUserProperties(origin, name)) {
            list.add(zzd.zza(bundle));
        }
        return list;
    }

    @Override
    public void setUserProperty(String origin, String property, Object value) {
        // The origin must pass zzd.zzf, and the origin with the property name must pass zzd.zza.
        // The value itself goes to the SDK unchecked.
        if (!zzd.zzf(origin)) {
            return;
        }
        if (!zzd.zza(origin, property)) {
            return;
        }
        this.measurementSdk.setUserProperty(origin, property, value);
    }
}
