/*
 * Stand-in for com.google.firebase.crashlytics.internal.model.CrashlyticsReport (Firebase Crashlytics),
 * which no registry here serves: only the thread of an event's execution that app.support2.ErrorCode
 * reads from report JSON (name, importance and frames).
 */
package com.google.firebase.crashlytics.internal.model;

public final class CrashlyticsReport {
    private CrashlyticsReport() {
    }

    public static final class Session {
        private Session() {
        }

        public static final class Event {
            private Event() {
            }

            public static final class Application {
                private Application() {
                }

                public static final class Execution {
                    private Execution() {
                    }

                    /** A thread of a crash: its name, importance and stack frames. */
                    public static final class Thread {
                        private final String name;
                        private final Integer importance;
                        private final ImmutableList<?> frames;

                        public Thread(String name, Integer importance, ImmutableList<?> frames) {
                            this.name = name;
                            this.importance = importance;
                            this.frames = frames;
                        }

                        public String getName() {
                            return name;
                        }

                        public Integer getImportance() {
                            return importance;
                        }

                        public ImmutableList<?> getFrames() {
                            return frames;
                        }
                    }
                }
            }
        }
    }
}
