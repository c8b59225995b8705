package unnamed;
import androidx.work.impl.model.WorkSpec;

import androidx.work.Clock;
import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayList;
import java.util.List;

public abstract class WorkSchedulerUtils {
    public static final int INDEX = 0;

    static {
        AppLogger.truncateTag("Schedulers");
    }

    /**
     * Every spec in one call gets the same current time from the given clock; an empty list writes nothing.
     */
    public static void scheduleAll(WorkSpecDao workSpecDao, Clock clock, List<WorkSpec> workSpecs) {
      if (workSpecs.size() > 0) {
        long now = clock.currentTimeMillis();
        for (WorkSpec spec : workSpecs) {
          workSpecDao.setLastEnqueueTime(spec.id, now);
        }
      }
    }

    /**
     * Sends the eligible workSpecs to all Schedulers (if they are specified). This method updates
     * the last enqueue time of the scheduled workSpecs.
     *
     * @param trigger      Holder of the clock used for the enqueue times
     * @param workDatabase The {@link WorkDatabase} associated with the work
     * @param schedulers   The list of {@link Scheduler}s responsible for executing work
     */
    public static void scheduleInDatabase(Configuration trigger, WorkDatabase workDatabase, List<Scheduler> schedulers) {

      // With no schedulers the method returns before the transaction, so no enqueue times are
      // written.
      if (schedulers == null || schedulers.isEmpty()) {
        return;
      }

      List<WorkSpec> allEnabledSpecs;
      List<WorkSpec> allDisabledSpecs;
      WorkSpecDao workSpecDao = workDatabase.workSpecDao();
      List<WorkSpec> allEligibleSpecs = new ArrayList<>();
      // Queries and enqueue-time writes share one transaction; endTransaction in finally discards
      // them if a step throws before setTransactionSuccessful. Schedulers are notified only after
      // the transaction has ended.
      workDatabase.beginTransaction();
      try {
        Clock clock = trigger.getClock();
        allEligibleSpecs = workSpecDao
            .getEligibleWorkForSchedulingWithContentUris();
        // Eligible and enabled specs get enqueue times written; disabled specs are read but not
        // stamped.
        scheduleAll(workSpecDao, clock, allEligibleSpecs);
        allDisabledSpecs = workSpecDao
            .getAllEligibleWorkSpecsForScheduling(Scheduler.MAX_GREEDY_SCHEDULER_LIMIT);
        allEnabledSpecs = workSpecDao
            .getEligibleWorkForScheduling(trigger.getMaxSchedulerLimit());
        scheduleAll(workSpecDao, clock, allEnabledSpecs);
        // Keep track of all the work we enqueue.
        allEnabledSpecs.addAll(allEligibleSpecs);
        workDatabase.setTransactionSuccessful();
      } finally {
        workDatabase.endTransaction();
      }
      // Schedule on the eligible list.
      notifyListeners(allEnabledSpecs, schedulers, true);
      // Schedule, but disabled specs.
      notifyListeners(allDisabledSpecs, schedulers, false);
    }

    public static void notifyListeners(List<WorkSpec> allEligibleSpecs, List<Scheduler> schedulers, boolean enabled) {
      // The array is built once and shared. A scheduler receives it only when its isEnabled()
      // equals the flag, and an empty list notifies nobody.
      if (!allEligibleSpecs.isEmpty()) {
        WorkSpec[] eligibleSpecsArray = allEligibleSpecs.toArray(
            new WorkSpec[allEligibleSpecs.size()]);
        // Notify all schedulers.
        for (Scheduler scheduler : schedulers) {
          if (scheduler.hasLimitedSchedulingSlots() == enabled) {
            scheduler.schedule(eligibleSpecsArray);
          }
        }
      }
    }
}
