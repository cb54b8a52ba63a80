// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();
    /**
     * Ignores the priority, which Minecraft uses to order goals.
     */
    public void m_25352_(int priority, Goal goal) { goals.add(goal); }
    public void tick() {
        for (Goal goal : goals) {
            if (running.contains(goal) && !goal.m_8045_()) {
                running.remove(goal);
                goal.m_8041_();
            } else if (!running.contains(goal) && goal.m_8036_()) { running.add(goal); goal.m_8056_(); }
            if (running.contains(goal)) { goal.m_8037_(); }
        }
    }
}
