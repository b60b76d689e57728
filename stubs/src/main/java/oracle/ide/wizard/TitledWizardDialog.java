// Stand-in for the IDE's oracle.ide.wizard.TitledWizardDialog: a modal Swing dialog showing a
// BaseWizard's pages with Back / Next / Finish / Cancel. Headless it answers from ANSWERS (Boolean).
package oracle.ide.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardPage;

public class TitledWizardDialog
{
  /** Answers a headless test queues for runDialog: Boolean finished; none means cancelled. */
  public static final Deque<Object> ANSWERS = new ArrayDeque<>();

  private final BaseWizard mWizard;
  private final Component mParent;
  private String mTitle;
  private JDialog mDialog;
  private boolean mFinished;

  public TitledWizardDialog(BaseWizard wizard, Component parent)
  {
    mWizard = wizard;
    mParent = parent;
  }

  public void setWizardTitle(String title)
  {
    mTitle = title;
  }

  /** Shows the wizard modally; returns whether it was finished (not cancelled). */
  public boolean runDialog()
  {
    // Headless, the wizard itself is never shown or called: no page is selected and neither
    // finish() nor cancel() runs, only the queued answer is returned, unlike the IDE's dialog,
    // which shows the wizard's pages to the user.
    if (GraphicsEnvironment.isHeadless())
    {
      System.err.println("Wizard: " + mTitle);
      Object answer = ANSWERS.poll();
      return Boolean.TRUE.equals(answer);
    }
    Window owner = mParent instanceof Window ? (Window) mParent
      : mParent != null ? SwingUtilities.getWindowAncestor(mParent) : null;
    mDialog = new JDialog(owner, mTitle, Dialog.ModalityType.APPLICATION_MODAL);
    mFinished = false;
    List<WizardPage> pages = mWizard.getPages();
    CardLayout cards = new CardLayout();
    JPanel center = new JPanel(cards);
    for (int i = 0; i < pages.size(); i++)
    {
      center.add(pages.get(i).getContent(), String.valueOf(i));
    }
    JLabel header = new JLabel();
    header.setFont(header.getFont().deriveFont(Font.BOLD));
    header.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    JButton back = new JButton("< Back");
    JButton next = new JButton("Next >");
    JButton finish = new JButton("Finish");
    JButton cancel = new JButton("Cancel");
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(back);
    buttons.add(next);
    buttons.add(finish);
    buttons.add(cancel);
    Runnable refresh = () ->
    {
      WizardPage page = mWizard.getSelectedPage();
      int i = pages.indexOf(page);
      header.setText("Step " + (i + 1) + " of " + pages.size() + ": " + page.getTitle());
      cards.show(center, String.valueOf(i));
      back.setEnabled(i > 0 && page.getCanGoBack());
      next.setEnabled(i + 1 < pages.size() && page.getCanAdvance());
      boolean finishFirst = i + 1 == pages.size()
        || (mWizard instanceof Wizard && ((Wizard) mWizard).getMustFinish());
      mDialog.getRootPane().setDefaultButton(finishFirst ? finish : next);
      center.revalidate();
      center.repaint();
      if (page.getInitialFocus() != null)
      {
        page.getInitialFocus().requestFocusInWindow();
      }
    };
    back.addActionListener(e ->
    {
      if (mWizard.back())
      {
        refresh.run();
      }
    });
    next.addActionListener(e ->
    {
      if (mWizard.next())
      {
        refresh.run();
      }
    });
    finish.addActionListener(e ->
    {
      if (mWizard.finish())
      {
        mFinished = true;
        mDialog.setVisible(false);
      }
    });
    Runnable doCancel = () ->
    {
      mWizard.cancel();
      mDialog.setVisible(false);
    };
    cancel.addActionListener(e -> doCancel.run());
    mDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    mDialog.addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent e)
      {
        doCancel.run();
      }

      @Override
      public void windowOpened(WindowEvent e)
      {
        // The first page's initial focus can only be taken once the window shows.
        if (!pages.isEmpty())
        {
          refresh.run();
        }
      }
    });
    mDialog.getContentPane().add(header, BorderLayout.NORTH);
    mDialog.getContentPane().add(center, BorderLayout.CENTER);
    mDialog.getContentPane().add(buttons, BorderLayout.SOUTH);
    if (!pages.isEmpty())
    {
      mWizard.selectPage(pages.get(0));
      refresh.run();
    }
    mDialog.pack();
    // Long one-line page hints must not push the buttons off the screen.
    Rectangle screen = mDialog.getGraphicsConfiguration().getBounds();
    mDialog.setSize(Math.min(mDialog.getWidth(), screen.width * 9 / 10),
                    Math.min(mDialog.getHeight(), screen.height * 9 / 10));
    mDialog.setLocationRelativeTo(owner);
    mDialog.setVisible(true);
    return mFinished;
  }

  /** Frees the dialog's window, if one was shown. */
  public void dispose()
  {
    if (mDialog != null)
    {
      mDialog.dispose();
      mDialog = null;
    }
  }
}
