package unnamed

/** The slots of an ActionQueue (Compose's MutableVector): forEach visits the tasks in the filled slots, in order. */
class TaskList(@JvmField val slots: Array<Task?>) {
    inline fun forEach(block: (Task) -> Unit) {
        for (task in slots) {
            if (task != null) block(task)
        }
    }
}

/** A task an ActionQueue runs with the context it is given. */
fun interface Task {
    suspend fun run(context: TaskContext)
}

/** What an ActionQueue's tasks are run with; no members are called. */
interface TaskContext

/** Runs the task with the context the provider gives. */
suspend fun runTask(task: Task, context: () -> TaskContext) = task.run(context())
