/*
 * Gives each test of a feed-reading screen its own FeedServer on a chosen data folder. A test must
 * call startFeed before it builds its activity, because stopFeed runs after every test and expects
 * a started server. A data folder is either the shared FEED folder or a new temporary folder that
 * holds one file.
 */
package com.pelnevik.livescore;

import host.FeedServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Base of the tests of screens that read the feed: the feed stand-in serves a data folder, and the
 * screens' tasks run their background part inline, so idling the main looper delivers the result.
 */
public abstract class FeedScreenTest {
    /**
     * This is a relative path, so it resolves against the directory the tests run from.
     */
    public static final Path FEED = Paths.get("stubs/feed");

    FeedServer feed;

    @Before
    public void runTasksInline() {
        // The background part of each task runs on the thread that calls execute. Its result is
        // therefore already queued on the main looper when execute returns, and one idle delivers
        // it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopFeed() {
        feed.stop();
    }

    void startFeed(Path data) throws Exception {
        // FeedServer.start points the JVM's HTTP at the new server, so this must run before the
        // screen starts its fetch.
        feed = FeedServer.start(data);
    }

    /** A data folder in which the given feed file is empty. */
    static Path emptyFeed(String file) throws Exception {
        // The file exists but has no bytes, so the fetch succeeds with an empty body. A missing
        // file is different: FeedServer answers it with 404.
        return feedWith(file, "");
    }

    /** A data folder that holds only the given feed file, with the given body. */
    static Path feedWith(String file, String body) throws Exception {
        Path data = Files.createTempDirectory("feed");
        // The parent folders are made first because file may be a nested path such as
        // res/matchlist.txt.
        Files.createDirectories(data.resolve(file).getParent());
        Files.write(data.resolve(file), body.getBytes("UTF-8"));
        return data;
    }
}
