// Game stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.LinkedHashSet;
import java.util.Set;

public class GoalSelector {
    private final Set<WrappedGoal> goals = new LinkedHashSet<>();

    public void m_25352_(int priority, Goal goal) { goals.add(new WrappedGoal(goal)); }
    public Set<WrappedGoal> m_148105_() { return goals; }

    /**
     * Unlike the game, priority and flags are ignored, and goals run in insertion order.
     */
    public void m_25373_() {
        for (WrappedGoal wrapped : goals) {
            Goal goal = wrapped.m_26015_();
            if (wrapped.running && !goal.m_8045_()) {
                wrapped.running = false;
                goal.m_8041_();
            } else if (wrapped.running || goal.m_8036_()) {
                wrapped.running = true;
                goal.m_8037_();
            }
        }
    }
}
