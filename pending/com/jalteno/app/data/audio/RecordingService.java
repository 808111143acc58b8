package com.jalteno.app.data.audio;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Placeholder for com/jalteno/app/data/audio/RecordingService.java (see pending/README.md). */
public class RecordingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
