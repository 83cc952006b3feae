// Stand-in for Mob's cn.smssdk.EventHandler: told the end of each SMSSDK event.
package cn.smssdk;

public class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
