package com.cynemex.ai36_huihua1.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One written image description: content is the text, other1 the request it was written for. */
@Entity
public class TextGenerateHistoryBean {
    @PrimaryKey(autoGenerate = true)
    public int index;
    public String content;
    public String other1;
    public long time;
}
