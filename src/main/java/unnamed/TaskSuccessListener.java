/*
 * OnSuccessListener whose callback ignores the task result and does nothing.
 */
package unnamed;

import com.huawei.hmf.tasks.OnSuccessListener;

public final class TaskSuccessListener implements OnSuccessListener<Object> {
    @Override
    public final void onSuccess(Object o) {
    }
}
