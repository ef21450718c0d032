// Stand-in for WorkManager's WorkSpec: one work item by ID.
package workmodel;

public final class WorkItem {
    public final String id;

    public WorkItem(String id) {
        this.id = id;
    }
}
