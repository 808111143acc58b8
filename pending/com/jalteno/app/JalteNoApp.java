package com.jalteno.app;

import android.app.Application;

import unnamed.CacheStorage;
import unnamed.InterviewSyncScheduler;
import unnamed.LectureRepositoryContract;
import unnamed.NotificationHelper;

/**
 * Placeholder for com/jalteno/app/JalteNoApp.java (out of the build on this branch; see
 * pending/README.md): the fields LectureTaskCoroutine kind 6 reads.
 */
public class JalteNoApp extends Application {
    public NotificationHelper notifications;
    public LectureRepositoryContract repository;
    public CacheStorage cacheCleaner;
    public InterviewSyncScheduler interviewSync;
}
