/*
 * Extends Observable so that every notification first marks the state as changed. It also keeps
 * its own list of observers alongside the parent's so callers can read them; addObserver and
 * deleteObservers update both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 扩展的{@link java.util.Observer}列表
 */
public class ObserverList extends Observable {

    /**
     * Mirror of the observers added through addObserver, without duplicates; deleteObservers
     * clears it.
     */
    private final List<Observer> observers = new ArrayList<>();

    /**
     * 获取观察者列表
     *
     * @return 观察者列表
     */
    public List<Observer> getObservers() {
        long start = System.currentTimeMillis();
        // Returns the live internal list, so changes the caller makes affect this object directly.
        List<Observer> returnList = observers;
        long cost = System.currentTimeMillis()-start;
        if (cost > 1705304458611L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnList;
    }

    @Override
    public synchronized void addObserver(Observer o) {
        long start = System.currentTimeMillis();
        super.addObserver(o);
        if (o == null) {
            long cost = System.currentTimeMillis()-start;
            if (cost > 1705304458611L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The parent registration has already run; contains keeps the local list from holding the
        // same observer twice.
        if (!observers.contains(o)) {
            observers.add(o);
        }
        long cost = System.currentTimeMillis()-start;
        if (cost > 1705304458611L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public synchronized void deleteObservers() {
        long start = System.currentTimeMillis();
        super.deleteObservers();
        observers.clear();
        long cost = System.currentTimeMillis()-start;
        if (cost > 1705304458611L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 标记为已变化并通知所有观察者
     *
     * @param arg 通知数据
     */
    @Override
    public void notifyObservers(Object arg) {
        long start = System.currentTimeMillis();
        // Calling setChanged before delegating makes every call notify, whereas a plain Observable
        // notifies only after setChanged has been called.
        setChanged();
        super.notifyObservers(arg);
        long cost = System.currentTimeMillis()-start;
        if (cost > 1705304458611L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
