/*
 * Runs each DAO operation as SQL through CoroutinesRoom.execute, which takes a Kotlin continuation
 * and returns either the result or a suspension marker. Queries go through read, which binds
 * arguments, runs the query and maps the cursor; changes go through write, which wraps the body in
 * a transaction. each compiles one statement for a whole batch and picks how to bind and execute
 * it from the first word of the SQL. beans turns cursor rows into entity objects by column name.
 */
package com.cynemex.ai36_huihua1.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cynemex.ai36_huihua1.database.entity.TextGenerateHistoryBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Function;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** What Room's processor would generate for TextGenerateDao (the processor is not run in this build). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TextGenerateDao_Impl implements TextGenerateDao {
    // nullif(?, 0) turns a key of 0 into NULL so SQLite assigns the next autoincrement key; a bean
    // with index 0 becomes a new row, while one with index 5 replaces row 5 under OR REPLACE.
    private static final String ROWS = "(`index`,`content`,`other1`,`time`) VALUES (nullif(?, 0),?,?,?)";
    private final RoomDatabase db;

    public TextGenerateDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    private Object read(String sql, Function<Cursor, Object> map, Continuation c, Object... args) {
        // false tells Room this read needs no transaction.
        return CoroutinesRoom.execute(db, false, (Callable<Object>) () -> {
            // try-with-resources closes the cursor even when the mapping function throws.
            try (Cursor cursor = db.query(sql, args)) {
                return map.apply(cursor);
            }
        }, c);
    }

    private Object write(Callable<Object> body, Continuation c) {
        // true marks this work as needing a transaction, which the body below opens itself.
        return CoroutinesRoom.execute(db, true, (Callable<Object>) () -> {
            db.beginTransaction();
            try {
                Object result = body.call();
                // The transaction is marked successful only after the body returns, so an
                // exception makes endTransaction roll back every change in the body.
                db.setTransactionSuccessful();
                return result;
            } finally {
                db.endTransaction();
            }
        }, c);
    }

    private static List<TextGenerateHistoryBean> beans(Cursor cursor) {
        // Columns are found by name, so SELECT * column order does not matter; a query lacking any
        // of these four columns throws here, which is why the count query maps its cursor itself.
        int index = CursorUtil.getColumnIndexOrThrow(cursor, "index");
        int content = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        int other1 = CursorUtil.getColumnIndexOrThrow(cursor, "other1");
        int time = CursorUtil.getColumnIndexOrThrow(cursor, "time");
        List<TextGenerateHistoryBean> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            TextGenerateHistoryBean bean = new TextGenerateHistoryBean();
            bean.index = cursor.getInt(index);
            // Null columns stay null on the bean instead of being read as strings.
            bean.content = cursor.isNull(content) ? null : cursor.getString(content);
            bean.other1 = cursor.isNull(other1) ? null : cursor.getString(other1);
            bean.time = cursor.getLong(time);
            list.add(bean);
        }
        return list;
    }

    /** Binds the bean's columns to ?1..?4 and, for an update, its key to ?5. */
    private static void bind(SupportSQLiteStatement st, TextGenerateHistoryBean bean, boolean keyLast) {
        // The key is bound even for an insert; the nullif in ROWS turns a 0 here into a fresh key.
        st.bindLong(1, bean.index);
        if (bean.content == null) st.bindNull(2); else st.bindString(2, bean.content);
        if (bean.other1 == null) st.bindNull(3); else st.bindString(3, bean.other1);
        st.bindLong(4, bean.time);
        // The UPDATE statement's WHERE clause is the fifth placeholder, so the bean's key is bound
        // a second time there.
        if (keyLast) st.bindLong(5, bean.index);
    }

    private Object each(String sql, Iterable<TextGenerateHistoryBean> beans, Continuation c) {
        return write(() -> {
            // Compiled once and rebound for each bean; each bean binds the same positions, so it
            // overwrites the previous bean's values.
            SupportSQLiteStatement st = db.compileStatement(sql);
            for (TextGenerateHistoryBean bean : beans) {
                // Example: the update SQL starts with "UPDATE", so bind is called with keyLast
                // true; the delete SQL binds only the key to ?1; the insert SQL binds four values.
                if (sql.startsWith("DELETE")) st.bindLong(1, bean.index); else bind(st, bean, sql.startsWith("UPDATE"));
                // Inserts use executeInsert and other statements executeUpdateDelete; the returned
                // row ids and counts are discarded.
                if (sql.startsWith("INSERT")) st.executeInsert(); else st.executeUpdateDelete();
            }
            // The whole batch runs in one transaction, so one failing bean rolls back the rows
            // already written.
            return Unit.INSTANCE;
        }, c);
    }

    @Override
    public Object getAll(Continuation<? super List<TextGenerateHistoryBean>> continuation) {
        // SQLite matches table names regardless of letter case, so this lowercase-first name finds
        // the TextGenerateHistoryBean table.
        return read("SELECT * FROM textGenerateHistoryBean", TextGenerateDao_Impl::beans, continuation);
    }

    @Override
    public Object getHistoryList(Continuation<? super List<TextGenerateHistoryBean>> continuation) {
        // Newest first by time; rows with equal time come in no set order.
        return read("SELECT * FROM textGenerateHistoryBean  ORDER BY time DESC", TextGenerateDao_Impl::beans, continuation);
    }

    @Override
    public Object getCollectList(Continuation<? super List<TextGenerateHistoryBean>> continuation) {
        // Runs the same query as getHistoryList, all rows newest first by time.
        return read("SELECT * FROM textGenerateHistoryBean   ORDER BY time DESC", TextGenerateDao_Impl::beans, continuation);
    }

    @Override
    public Object getByIds(int id, Continuation<? super TextGenerateHistoryBean> continuation) {
        // The id is bound to the placeholder; the first matching row is returned, or null when no
        // row has that key.
        return read("SELECT * FROM textGenerateHistoryBean WHERE `index` = ?", cursor -> {
            List<TextGenerateHistoryBean> list = beans(cursor);
            return list.isEmpty() ? null : list.get(0);
        }, continuation, id);
    }

    @Override
    public Object getCount(Continuation<? super Integer> continuation) {
        // COUNT(*) returns one row; 0 is used only if the cursor has no first row.
        return read("SELECT COUNT(*) FROM textGenerateHistoryBean", cursor -> cursor.moveToFirst() ? cursor.getInt(0) : 0, continuation);
    }

    @Override
    public Object getAllByParagraph(int offset, int limit, Continuation<? super List<TextGenerateHistoryBean>> continuation) {
        // Arguments are passed limit first, then offset, to match the placeholder order; offset 20
        // and limit 10 skip 20 rows and return at most 10, in whatever order SQLite gives, since
        // there is no ORDER BY.
        return read("SELECT * FROM textGenerateHistoryBean LIMIT ? OFFSET ?", TextGenerateDao_Impl::beans, continuation, limit, offset);
    }

    @Override
    public Object inserts(List<TextGenerateHistoryBean> models, Continuation<? super Unit> continuation) {
        // Beans whose key already exists replace that row; beans with key 0 get new keys.
        return each("INSERT OR REPLACE INTO `TextGenerateHistoryBean` " + ROWS, models, continuation);
    }

    @Override
    public Object insert(TextGenerateHistoryBean model, Continuation<? super Long> continuation) {
        return write(() -> {
            SupportSQLiteStatement st = db.compileStatement("INSERT OR REPLACE INTO `TextGenerateHistoryBean` " + ROWS);
            bind(st, model, false);
            // The result is the new row's id as a Long.
            return st.executeInsert();
        }, continuation);
    }

    @Override
    public Object update(TextGenerateHistoryBean[] model, Continuation<? super Unit> continuation) {
        // The array form delegates to the list form, so both run as one transaction.
        return update(Arrays.asList(model), continuation);
    }

    @Override
    public Object update(List<TextGenerateHistoryBean> model, Continuation<? super Unit> continuation) {
        // OR ABORT stops on a constraint conflict; the exception then leaves write without marking
        // success, so the whole batch rolls back.
        return each("UPDATE OR ABORT `TextGenerateHistoryBean` SET `index` = ?,`content` = ?,`other1` = ?,`time` = ? WHERE `index` = ?", model, continuation);
    }

    @Override
    public Object delete(TextGenerateHistoryBean[] models, Continuation<? super Unit> continuation) {
        // Rows are matched by key only; the other fields of each bean are ignored.
        return each("DELETE FROM `TextGenerateHistoryBean` WHERE `index` = ?", Arrays.asList(models), continuation);
    }

    @Override
    public Object searchTitle(String title, Continuation<? super List<TextGenerateHistoryBean>> continuation) {
        // The title is wrapped in % on both sides, so it matches anywhere in other1; % or _ inside
        // the title act as LIKE wildcards.
        return read("SELECT * FROM textGenerateHistoryBean WHERE other1 LIKE '%' || ? || '%'", TextGenerateDao_Impl::beans, continuation, title);
    }

    @Override
    public Object deleteAll(Continuation<? super Integer> continuation) {
        // Returns the number of rows deleted, inside the same transaction wrapper as other writes.
        return write(() -> db.compileStatement("DELETE FROM textGenerateHistoryBean").executeUpdateDelete(), continuation);
    }
}
