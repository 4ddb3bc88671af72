/*
 * Room database for the single history table at schema version 1, with one instance per process
 * built on first use, plus a helper that lets Java code run one suspending DAO call to completion.
 */
package com.cynemex.ai36_huihua1.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.cynemex.ai36_huihua1.database.dao.TextGenerateDao;
import com.cynemex.ai36_huihua1.database.entity.TextGenerateHistoryBean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

@Database(entities = {TextGenerateHistoryBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public abstract TextGenerateDao textGenerateDao();

    // Synchronized so two threads cannot each build an instance; the application context is used
    // so the instance does not hold on to the caller's context.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app.db").build();
        }
        return instance;
    }

    /** Runs one DAO call to its end; call it off the main thread. */
    public static <T> T await(Function1<Continuation<? super T>, Object> call) {
        try {
            // runBlocking blocks the calling thread until the DAO call's coroutine finishes, which
            // is why this must not run on the main thread; any failure reaches the caller wrapped
            // in a RuntimeException.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
