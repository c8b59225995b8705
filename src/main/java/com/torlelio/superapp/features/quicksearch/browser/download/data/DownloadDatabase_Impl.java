package com.torlelio.superapp.features.quicksearch.browser.download.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.TableObserverHub;
import unnamed.DownloadDao;
import unnamed.DownloadDatabaseDelegate;
import unnamed.TaskRunner2;
import unnamed.tg6;
import unnamed.vu7;
import unnamed.NopDelegate;
import unnamed.zd2;

public final class DownloadDatabase_Impl extends DownloadDatabase {
    public final vu7 downloadDaoHolder;

    public DownloadDatabase_Impl() {
        TaskRunner2 lockProvider = new TaskRunner2(this, (byte) 17);
        // downloadDao() returns this holder's value, built with a provider bound to this database.
        this.downloadDaoHolder = new vu7(lockProvider);
    }

    // No auto-migrations.
    @Override
    public final List c(LinkedHashMap autoMigrationSpecs) {
        // The specs argument is ignored, and every call returns a fresh empty list.
        return new ArrayList<>();
    }

    // Invalidation tracker over the "downloads" table.
    @Override
    public final TableObserverHub d() {
        // Both maps stay empty, so no shadow tables or views are tracked.
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        return new TableObserverHub(this, shadowTablesMap, viewTables, "downloads");
    }

    @Override
    public final NopDelegate e() {
        return new DownloadDatabaseDelegate(this);
    }

    @Override
    public final Set h() {
        return new LinkedHashSet();
    }

    // The DAO requires no type converters.
    @Override
    public final LinkedHashMap i() {
        // This map holds a single entry, keyed by DownloadDao's class, whose value is the shared
        // empty list zd2.a.
        LinkedHashMap map = new LinkedHashMap();
        Object kClass = tg6.a(DownloadDao.class);
        Object emptyList = zd2.a;
        map.put(kClass, emptyList);
        return map;
    }

    @Override
    public final DownloadDao downloadDao() {
        return (DownloadDao) this.downloadDaoHolder.getValue();
    }
}
