/*
 * Drains a static in-memory queue of ApiRequest objects on the IntentService worker thread.
 * enqueue and enqueueAll may be called from any thread, and each started intent makes
 * onHandleIntent send requests until the queue is empty. Each failed send is written through
 * DatabaseHelper before the next one starts.
 */
package com.norderia.grandisimo.andro.services;

import android.app.IntentService;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.ApiRequest;
import unnamed.DatabaseHelper;

/**
 * Sends the queued requests one by one. A request that fails is stored in the database, and
 * OfferWall.init queues the stored ones again.
 */
public class RequestIntentService extends IntentService {

    /**
     * Set only by the worker while it drains. It is volatile so a read on another thread sees the
     * latest value.
     */
    public static volatile boolean running = false;

    /**
     * Static, so it outlives each service instance; requests added without starting the service
     * wait for the next start. ConcurrentLinkedQueue lets callers add while the worker polls, with
     * no locking.
     */
    private static final Queue<ApiRequest> queue = new ConcurrentLinkedQueue<>();

    public RequestIntentService() {
        super("RequestIntentService");
    }

    public static void enqueue(ApiRequest request) {
        queue.add(request);
    }

    public static void enqueueAll(List<ApiRequest> requests) {
        queue.addAll(requests);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        running = true;
        ApiRequest request;
        // poll returns null once the queue is empty, which ends the loop. Requests added during
        // the loop are sent in the same run.
        while ((request = queue.poll()) != null) {
            if (!request.sendRequest(this)) {
                // The database is opened and closed for each failed request rather than held
                // across the loop.
                SQLiteDatabase db = new DatabaseHelper(this).getWritableDatabase();
                request.saveToDatabase(db);
                db.close();
            }
        }
        running = false;
    }
}
