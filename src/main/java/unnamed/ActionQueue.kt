/*
 * Runs each task the task list yields, all against one shared context.
 */
package unnamed

class ActionQueue {
    val taskList = TaskList(arrayOfNulls<Task>(16))

    suspend fun runAll(context: TaskContext) {
        taskList.forEach { task ->
            runTask(task) { context }
        }
    }
}
