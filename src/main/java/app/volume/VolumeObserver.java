/*
 * A ContentObserver that recomputes the music-stream volume as a 0 to 1 fraction on each onChange
 * callback. It dispatches only when that fraction differs from lastVolume. Dispatching writes the
 * value into the VolumeSettings listener and publishes a setDeviceVolume event for every session
 * in a registry. The constructor fixes flavor. Flavor 0 takes a vwnvN_2 source and uses
 * FileSettings with TrackedSession. Flavor 1 takes a ClientSession source and uses
 * ListenerRegistry with MonitoredSession. lastVolume starts at 0, so a change while the volume
 * stays at zero sends nothing.
 */
package app.volume;

import measure.EventPublisher;
import measure.VolumeSettings;
import measure.FileSettings;

import cache.state.ChromeClientImpl;
import cache.state.ListenerRegistry;
import cache.state.StateListener;

import tracking.TrackedSession;
import publishing.SessionStatePublisher;
import monitoring.MonitoredSession;
import broadcast.StateBroadcaster;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import com.facebook.vwnvN_2;

import java.util.Collections;
import java.util.Iterator;

import client.ClientSession;

/**
 * Watches the music stream volume and pushes every change to the registered sessions.
 * The flavor selects which of the two session stacks is notified.
 */
public final class VolumeObserver extends ContentObserver {
    /**
     * 0 selects the vwnvN_2 path; any other value takes the default branches written for
     * ClientSession.
     */
    public final int flavor;
    public final Context context;
    public final AudioManager audioManager;
    /**
     * Only cast in getVolumeLevel; a source of the wrong type for the flavor throws
     * ClassCastException there.
     */
    public final Object source;
    public final StateListener listener;
    /**
     * Last dispatched level, compared with == in onChange; it starts at 0.
     */
    public float lastVolume;

    /**
     * Flavor 0 constructor. It gets the audio service by name and stores the listener, which
     * dispatchVolume later reads back as VolumeSettings.
     */
    public VolumeObserver(Handler handler, Context context, vwnvN_2 mediaSession, VolumeSettings volumeSettings) {
        super(handler);
        this.flavor = 0;
        this.context = context;
        Object systemService = context.getSystemService("audio");
        this.audioManager = (AudioManager) systemService;
        this.source = mediaSession;
        this.listener = volumeSettings;
    }

    /**
     * Flavor 1 constructor; it differs from the other one only in flavor and the type of source.
     */
    public VolumeObserver(Handler handler, Context context, ClientSession clientSession, VolumeSettings volumeSettings) {
        super(handler);
        this.flavor = 1;
        this.context = context;
        Object systemService = context.getSystemService("audio");
        this.audioManager = (AudioManager) systemService;
        this.source = clientSession;
        this.listener = volumeSettings;
    }

    // Current music stream volume as a fraction between 0 and 1.
    public final float getVolumeLevel() {
        switch (this.flavor) {
            default: {
                AudioManager audioManager = this.audioManager;
                // Stream 3 is AudioManager.STREAM_MUSIC. Both branches compute the same fraction
                // and differ only in the cast of source.
                int current = audioManager.getStreamVolume(3);
                int max = audioManager.getStreamMaxVolume(3);
                ((ClientSession) this.source).getClass();
                // A non-positive maximum returns 0 rather than dividing by zero, and so does a
                // zero current volume.
                if (max <= 0 || current <= 0) {
                    return 0.0f;
                }
                // For example, current 7 and max 15 give about 0.467. The cap keeps a current
                // value above max at 1.
                float level = current / (float) max;
                if (level > 1.0f) return 1.0f;
                return level;
            }
            case 0: {
                AudioManager audioManager2 = this.audioManager;
                int current2 = audioManager2.getStreamVolume(3);
                int max2 = audioManager2.getStreamMaxVolume(3);
                ((vwnvN_2) this.source).getClass();
                if (max2 <= 0 || current2 <= 0) {
                    return 0.0f;
                }
                float level = current2 / (float) max2;
                if (level > 1.0f) return 1.0f;
                return level;
            }
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (this.flavor) {
            default: {
                super.onChange(selfChange);
                float level = this.getVolumeLevel();
                // Exact float equality suppresses notifications that leave the volume level
                // unchanged, so an unchanged level is not republished.
                if (level != this.lastVolume) {
                    this.lastVolume = level;
                    this.dispatchVolume();
                }
                return;
            }
            case 0: {
                super.onChange(selfChange);
                float level = this.getVolumeLevel();
                if (level != this.lastVolume) {
                    this.lastVolume = level;
                    this.dispatchVolume();
                }
                return;
            }
        }
    }

    /**
     * Publishes lastVolume. Call it after lastVolume is updated, as onChange does.
     */
    public final void dispatchVolume() {
        switch (this.flavor) {
            default: {
                float volume = this.lastVolume;
                VolumeSettings settings = (VolumeSettings) this.listener;
                settings.deviceVolume = volume;
                // The registry is filled lazily with the flavor's shared instance. An already set
                // registry of the other flavor's type would fail the cast below.
                if (settings.registry == null) {
                    settings.registry = ListenerRegistry.instance;
                }
                // The unmodifiable wrapper is a view, not a copy, so changes to the sessions
                // collection during the loop still affect the iteration.
                Iterator iterator = Collections.unmodifiableCollection(((ListenerRegistry) settings.registry).sessions).iterator();
                while (iterator.hasNext()) {
                    MonitoredSession session = (MonitoredSession) iterator.next();
                    StateBroadcaster broadcaster = session.broadcaster;
                    // Each session gets its own setDeviceVolume event, addressed by its
                    // broadcaster's target and session id.
                    ChromeClientImpl.instance.publish(broadcaster.getTarget(), "setDeviceVolume", volume, broadcaster.sessionId);
                }
                return;
            }
            case 0: {
                float volume = this.lastVolume;
                VolumeSettings settings = (VolumeSettings) this.listener;
                settings.deviceVolume = volume;
                if (settings.registry == null) {
                    settings.registry = FileSettings.instance;
                }
                // Same pattern as the default branch, reading the FileSettings session collection.
                Iterator iterator = Collections.unmodifiableCollection(((FileSettings) settings.registry).sessions).iterator();
                while (iterator.hasNext()) {
                    TrackedSession session = (TrackedSession) iterator.next();
                    SessionStatePublisher publisher = session.publisher;
                    // The event goes to EventPublisher with the publisher's target and session id
                    // for each tracked session.
                    EventPublisher.instance.publish(publisher.getTarget(), "setDeviceVolume", volume, publisher.sessionId);
                }
                return;
            }
        }
    }
}
