package com.talratra.guang.statistics.cache.repository;

import androidx.room.RoomDatabase;

import unnamed.StatDao;

/**
 * 统计数据库 (实现: StatDatabase_Impl, 由 Room.databaseBuilder 按名字找到)
 */
public abstract class StatDatabase extends RoomDatabase {
    public abstract StatDao statDao();
}
