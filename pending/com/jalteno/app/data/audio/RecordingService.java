package com.jalteno.app.data.audio;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.RecorderState;
import unnamed.RecordingServiceHandle;

/**
 * Placeholder for com/jalteno/app/data/audio/RecordingService.java (see pending/README.md): the
 * class NotificationHelper names, with the members ResumableTask cases 9 and 10 read.
 */
public class RecordingService extends Service {
    public RecordingServiceHandle session;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void refreshNotification() {
        throw new UnsupportedOperationException("placeholder");
    }

    public StateHolder recorderState() {
        throw new UnsupportedOperationException("placeholder");
    }

    /** What recorderState() gives: f is its current value. */
    public interface StateHolder {
        RecorderState f();
    }
}
