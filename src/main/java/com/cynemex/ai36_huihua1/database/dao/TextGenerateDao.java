/*
 * Room data-access interface for saved text-generation history rows, in the form Kotlin suspend
 * functions compile to: each method takes a Continuation and returns Object, so Kotlin callers
 * suspend until the query finishes. Reads cover whole-table, newest-first, by-key, count, paged
 * and substring lookups; writes replace on conflict, update, delete or clear the table.
 */
package com.cynemex.ai36_huihua1.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cynemex.ai36_huihua1.database.entity.TextGenerateHistoryBean;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface TextGenerateDao {

    @Query("SELECT * FROM textGenerateHistoryBean")
    @Nullable
    Object getAll(@NotNull Continuation<? super List<TextGenerateHistoryBean>> continuation);

    @Query("SELECT * FROM textGenerateHistoryBean  ORDER BY time DESC")
    Object getHistoryList(Continuation<? super List<TextGenerateHistoryBean>> continuation);

    /**
     * Runs the same query as getHistoryList, returning every row newest first with no filter.
     */
    @Query("SELECT * FROM textGenerateHistoryBean   ORDER BY time DESC")
    Object getCollectList(Continuation<? super List<TextGenerateHistoryBean>> continuation);

    /**
     * When no row has this `index`, the continuation resumes with null.
     */
    @Query("SELECT * FROM textGenerateHistoryBean WHERE `index` = :id")
    Object getByIds(int id, Continuation<? super TextGenerateHistoryBean> continuation);

    @Query("SELECT COUNT(*) FROM textGenerateHistoryBean")
    Object getCount(Continuation<? super Integer> continuation);

    /**
     * No ORDER BY, so pages follow storage order: offset 20, limit 10 returns the 21st to 30th
     * rows, not the newest.
     */
    @Query("SELECT * FROM textGenerateHistoryBean LIMIT :limit OFFSET :offset")
    @Nullable
    Object getAllByParagraph(int offset, int limit, @NotNull Continuation<? super List<TextGenerateHistoryBean>> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object inserts(List<TextGenerateHistoryBean> models, Continuation<? super Unit> continuation);

    /**
     * On a key clash REPLACE removes the old row first; the Long is the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(TextGenerateHistoryBean model, Continuation<? super Long> continuation);

    @Update
    Object update(TextGenerateHistoryBean[] model, Continuation<? super Unit> continuation);

    @Update
    Object update(List<TextGenerateHistoryBean> model, Continuation<? super Unit> continuation);

    @Delete
    Object delete(TextGenerateHistoryBean[] models, Continuation<? super Unit> continuation);

    /**
     * Matches on other1; wildcards wrap the input, so "cat" finds any other1 containing it, and %
     * or _ typed by the user also act as wildcards.
     */
    @Query("SELECT * FROM textGenerateHistoryBean WHERE other1 LIKE '%' || :title || '%'")
    Object searchTitle(String title, Continuation<? super List<TextGenerateHistoryBean>> continuation);

    /**
     * Resumes with the number of rows deleted.
     */
    @Query("DELETE FROM textGenerateHistoryBean")
    Object deleteAll(Continuation<? super Integer> continuation);

}
